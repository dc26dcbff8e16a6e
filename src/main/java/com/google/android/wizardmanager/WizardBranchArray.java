package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.List;

import unnamed.azw;
import unnamed.brz;
import unnamed.dmn;

/**
 * Contains branch info of a {@link WizardAction}.
 *
 * <p>A branch array determines the "next activity ID" mapped from result codes of current
 * activity. e.g. a setup wizard flow:
 *
 * <pre> start -- (RESULT_OK) --> next step
 *      `-- (RESULT_CANCEL) --> exit </pre>
 *
 * The class is a {@link SparseArray} of mapping from result code -> action ID, additionally it
 * contains a {@code default} field to denote default action to use if none of result codes match
 * the mapped action IDs.
 */
public class WizardBranchArray extends SparseArray<String> implements Parcelable, azw {

  /** Indicating default action id. */
  static final String DEFAULT_ACTION_ID_KEY = "default_action_id";

  static final String MAP_KEY = "map";

  static final String SPLITTER = ",";

  public String defaultActionIds;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The default IDs come first, followed by the result-code map.
    dest.writeString(defaultActionIds);
    dest.writeSparseArray(this);
  }

  /** Returns the next action ID based on the given result code. */
  public String getActionId(int resultCode) {
    List<String> nextActionIds = getActionIds(resultCode);
    if (nextActionIds == null || nextActionIds.isEmpty()) {
      return null;
    }
    return nextActionIds.get(0);
  }

  /** Returns all possible next action IDs assigned for the given {@code resultCode}. */
  public List<String> getActionIds(int resultCode) {
    // A result code with no entry falls back to defaultActionIds. The result is null only when
    // neither exists.
    String nextActions = get(resultCode, defaultActionIds);
    if (nextActions == null) {
      return null;
    }
    // Several IDs are stored as one comma-joined string, so "a,b" becomes [a, b]. For that reason
    // action IDs must not contain commas.
    return dmn.h(nextActions.split(SPLITTER));
  }

  /** Returns default next action id. */
  public String getDefaultActionId() {
    List<String> ids = getDefaultActionIds();
    if (ids == null || ids.isEmpty()) {
      return null;
    }
    return ids.get(0);
  }

  /** Returns all possible next action IDs assigned for default case. */
  public List<String> getDefaultActionIds() {
    if (defaultActionIds == null) {
      return null;
    }
    return dmn.h(defaultActionIds.split(SPLITTER));
  }

  /** Maps given {@code resultCode} to {@code actionIds} (multiple). */
  public void put(int resultCode, List<String> actionIds) {
    // Stored in the joined form that getActionIds() splits, so ["a", "b"] is stored as "a,b".
    put(resultCode, TextUtils.join(SPLITTER, actionIds));
  }

  /** Assigns default action id as {@code actionId}. */
  public void setDefaultActionId(String actionId) {
    defaultActionIds = actionId;
  }

  /** Assigns {@code defaultIds} (multiple) as default. */
  public void setDefaultActionIds(List<String> defaultIds) {
    // This overwrites any single ID set earlier, because both setters share one field.
    defaultActionIds = TextUtils.join(SPLITTER, defaultIds);
  }

  /** Serializes into {@link PersistableBundle}. */
  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(DEFAULT_ACTION_ID_KEY, defaultActionIds);
    PersistableBundle mapBundle = new PersistableBundle();
    // Result codes become string keys, so -1 is stored under "-1".
    for (int i = 0; i < size(); ++i) {
      int key = keyAt(i);
      mapBundle.putString(String.valueOf(key), (String) valueAt(i));
    }
    bundle.putPersistableBundle(MAP_KEY, mapBundle);
    return bundle;
  }

  @Override
  public String toString() {
    return super.toString() + " default=" + defaultActionIds;
  }

  /** Checks equality of two {@link WizardBranchArray} objects. */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WizardBranchArray) {
      WizardBranchArray that = (WizardBranchArray) obj;
      // Requires equal defaults and equal sizes, then compares each key's value against the other
      // array's value for the same key.
      if ((defaultActionIds != null
              ? defaultActionIds.equals(that.defaultActionIds)
              : that.defaultActionIds == null)
          && size() == that.size()) {
        for (int i = 0; i < size(); ++i) {
          int key = keyAt(i);
          String lval = get(key);
          String rval = that.get(key);
          if (lval != null ? !lval.equals(rval) : rval != null) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the default with the values in key order. Keys are not hashed, which equals()
    // allows because equal arrays have equal values.
    int hash = defaultActionIds != null ? defaultActionIds.hashCode() : 0;
    for (int i = 0; i < size(); ++i) {
      String val = get(keyAt(i));
      hash = 31 * hash + (val != null ? val.hashCode() : 0);
    }
    return hash;
  }

  public static final Parcelable.Creator CREATOR = new brz(13);
}
