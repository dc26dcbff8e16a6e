// Stand-in for setupdesign's item styleables (library not served here): the attributes an item of a
// list's XML reads, in ascending order as obtainStyledAttributes needs. A check box item reads
// whether it starts checked; an illustration item its drawable, a lottie one its animation.
package unnamed;

public final class ItemStyleables {
  public static final int[] CHECK_BOX_ITEM = {android.R.attr.checked};
  public static final int[] ILLUSTRATION_ITEM = {android.R.attr.drawable, android.R.attr.animation};

  private ItemStyleables() {}
}
