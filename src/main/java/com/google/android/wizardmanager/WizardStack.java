/*
 * Keeps the wizard's history of actions as a last-in, first-out stack held in an ArrayList whose
 * end is the top. Callers push each step, use peek to read the current step or setTop to replace
 * it, and pop to go back. peek and setTop throw on an empty stack, so callers should check isEmpty
 * first. The whole stack can be sent through a Parcel, stored as a PersistableBundle, or printed
 * top first for logs.
 */
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.a;
import unnamed.anu;
import unnamed.azw;
import unnamed.brz;
import unnamed.dmn;

/** <code>WizardStack</code> caches wizard actions */
public class WizardStack implements Parcelable, azw {

  private final List<WizardAction> stack = new ArrayList<>();

  public static void dump(WizardStack that) {
    if (that == null) {
      dmn.aq("DUMP WizardStack instance is null");
      return;
    }
    int i = 0;
    for (WizardAction action : that.stack) {
      dmn.aq(a.al(i++, "DUMP action[", "]="));
      WizardAction.dump("  ", action);
    }
  }

  public WizardStack() {}

  public WizardStack(WizardStack that) {
    // Copies the list of references, so both stacks share the same WizardAction instances, but a
    // push or pop on one does not change the other.
    this.stack.addAll(that.stack);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(stack);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof WizardStack)) {
      return false;
    }
    return stack.equals(((WizardStack) obj).stack);
  }

  @Override
  public int hashCode() {
    return stack.hashCode();
  }

  /** Returns true if the stack is empty. */
  public boolean isEmpty() {
    return stack.isEmpty();
  }

  /** Returns the top element in the stack. */
  public WizardAction peek() {
    if (stack.isEmpty()) {
      throw new IllegalStateException("Cannot get current action on empty stack");
    }
    return stack.get(stack.size() - 1);
  }

  /** Removes the top element in the stack and returns it. */
  public WizardAction pop() {
    // There is no empty check here: on an empty stack, remove(-1) throws
    // IndexOutOfBoundsException.
    return stack.remove(stack.size() - 1);
  }

  /** Pushes the given {@code action} to the top of the stack. */
  public void push(WizardAction action) {
    stack.add(action);
  }

  /** Replaces top element of stack with the given {@code action}. */
  public void setTop(WizardAction action) {
    if (stack.isEmpty()) {
      throw new IllegalStateException("Cannot replace current action on empty stack");
    }
    stack.set(stack.size() - 1, action);
  }

  @Override
  public String toString() {
    return stack.toString();
  }

  public String indentedToString(boolean fullDetails) {
    StringBuilder sb = new StringBuilder();
    // Walks from top to bottom, so pushing ids "a" and then "b" prints "b,a"; in short mode the
    // resource prefixes are trimmed from each id.
    for (int i = stack.size(); --i >= 0; ) {
      String s = fullDetails ? stack.get(i).indentedToString() : stack.get(i).getId();
      if (s != null && !fullDetails) {
        s = s.replace("android.resource://", "");
        s = s.replaceFirst("com.google.android.setupwizard/xml", "suw");
      }
      sb.append(s);
      sb.append(",");
    }
    // Drops the trailing comma; an empty stack gives an empty string.
    if (sb.length() > 0) {
      sb.setLength(sb.length() - 1);
    }
    return sb.toString();
  }

  static final String SIZE_KEY = "size";

  @Override
  public PersistableBundle toPersistableBundle() {
    int size = stack.size();
    PersistableBundle persistableBundle = new PersistableBundle();
    persistableBundle.putInt(SIZE_KEY, size);
    // Entries are keyed "0" to size-1 from bottom to top, and SIZE_KEY tells a reader how many
    // keys to read.
    for (int i = 0; i < size; i++) {
      anu.o(persistableBundle, String.valueOf(i), stack.get(i));
    }

    return persistableBundle;
  }

  public static final Parcelable.Creator CREATOR = new brz(14);

  public WizardStack(Parcel source) {
    this();
    // Reads the typed list that writeToParcel wrote and rebuilds each action with
    // WizardAction.CREATOR.
    source.readTypedList(stack, WizardAction.CREATOR);
  }
}
