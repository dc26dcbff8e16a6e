// Stand-in for setupdesign's item interface (library not served here; the recovered code names it
// ListEntry): what a list's click listener is handed.
package unnamed;

public interface ListEntry {}
