// Stand-in for androidx activity's ActivityResultLauncher (an AAR, not served here): what a screen
// gets back when it registers for a result.
package unnamed;

public abstract class ResultLauncher {}
