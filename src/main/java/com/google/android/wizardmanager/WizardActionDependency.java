/*
 * Models a tree of conditions on which wizard actions have completed: a leaf names one action id,
 * and inner nodes need either all of their children or any one of them. Nodes are made through the
 * action, allOf and anyOf factories, and isSatisfied walks the tree recursively against the
 * completed ids. The type is stored as a dmp; the parcel and bundle forms write its d value, while
 * isSatisfied switches on its ordinal.
 */
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import j$.util.Objects;

import java.util.Collection;
import java.util.List;

import unnamed.anu;
import unnamed.azw;
import unnamed.brz;
import unnamed.dmn;
import unnamed.dmo;
import unnamed.dmp;
import unnamed.fbu;
import unnamed.fpp;
import unnamed.ftr;
import unnamed.ftv;

public final class WizardActionDependency implements Parcelable, azw {

  public static final dmn Companion = new dmn(0);

  public static final Parcelable.Creator CREATOR = new brz(12);
  private static final String TYPE_KEY = "type";
  private static final String ACTION_ID_KEY = "action_id";
  private static final String CHILDREN_KEY = "children";
  private final dmp type;
  private final String actionId;
  private final List<WizardActionDependency> children;

  /**
   * Constructs a [WizardActionDependency] instance.
   *
   * @param type represent the relationship type of the node with its children.
   * @param actionId action id, only used by a single-action node.
   * @param children children, only used by all-of and any-of nodes.
   */
  private WizardActionDependency(
      dmp type,
      String actionId,
      List<WizardActionDependency> children) {
    super();
    this.type = type;
    this.actionId = actionId;
    this.children = fbu.P(children);
  }

  public static final WizardActionDependency action(String actionId) {
    return dmn.a(actionId);
  }

  public static final WizardActionDependency allOf(List<WizardActionDependency> children) {
    return dmn.b(children);
  }

  public static final WizardActionDependency anyOf(List<WizardActionDependency> children) {
    return dmn.c(children);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires exactly the same runtime class, then compares type by identity and actionId and
    // children by value.
    if (obj == null || !ftv.d((Object) getClass(), (Object) obj.getClass())) {
      return false;
    }
    WizardActionDependency that = (WizardActionDependency) obj;
    return this.type == that.type
        && ftv.d((Object) this.actionId, (Object) that.actionId)
        && ftv.d(this.children, that.children);
  }

  public final String getActionId() {
    return this.actionId;
  }

  public final List<WizardActionDependency> getChildren() {
    return this.children;
  }

  public final dmp getType() {
    return this.type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.type, this.actionId, this.children);
  }

  /** Checks if current dependency tree is satisfied. */
  public final boolean isSatisfied(dmo completedActionIds) {
    // Branches on the ordinal of type, so the order of dmp's constants decides which rule applies:
    // 0 is a leaf, 1 is all-of and 2 is any-of.
    switch (this.type.ordinal()) {
      case 0:
        // Single action node.
        return this.actionId != null
            && completedActionIds.a(this.actionId);
      case 1:
        // Satisfied when every child is satisfied.
        Collection allChildren = this.children;
        // An all-of node with no children is satisfied without checking anything.
        if (allChildren instanceof Collection && allChildren.isEmpty()) {
          return true;
        }
        for (Object child : allChildren) {
          if (!((WizardActionDependency) child).isSatisfied(completedActionIds)) {
            return false;
          }
        }
        return true;
      case 2:
        // Satisfied when at least one child is satisfied.
        Collection anyChildren = this.children;
        // An any-of node with no children is never satisfied. For example, allOf(action A,
        // anyOf(action B, action C)) with A and C completed: A passes, B fails and C passes, so
        // the any-of and then the all-of are satisfied.
        if (!(anyChildren instanceof Collection) || !anyChildren.isEmpty()) {
          for (Object child : anyChildren) {
            if (((WizardActionDependency) child).isSatisfied(completedActionIds)) {
              return true;
            }
          }
        }
        return false;
      default:
        throw new fpp();
    }
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // Writes type.d and leaves out actionId when it is null and children when the list is empty,
    // so a reader has to treat both keys as optional.
    bundle.putInt(TYPE_KEY, type.d);
    if (actionId != null) {
      bundle.putString(ACTION_ID_KEY, actionId);
    }
    List<WizardActionDependency> children = this.children;
    if (!children.isEmpty()) {
      anu.q(bundle, CHILDREN_KEY, (List) children);
    }
    return bundle;
  }

  @Override
  public String toString() {
    return "WizardActionDependency{type=" + type + ", actionId='" + actionId + "', children=" + children + '}';
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(type.d);
    parcel.writeString(actionId);
    // Writes type.d, then actionId (possibly null), then the children as a typed list; the reader
    // must follow this order.
    parcel.writeTypedList(children);
  }

  public WizardActionDependency(
      dmp type, String actionId, List<WizardActionDependency> children, ftr marker) {
    this(type, actionId, children);
  }

}
