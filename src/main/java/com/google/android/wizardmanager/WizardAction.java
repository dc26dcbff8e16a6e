/*
 * Holds one step of a wizard script in final fields: where it came from (script URI and index),
 * its id, an optional intent-scheme URI to launch, lifecycle and flow strings, the branch table
 * that picks the next step from a result code, an optional dependency tree and a config. Instances
 * are built from a dmm builder, and toBuilder fills a new builder with the same values, so a
 * changed copy is made by editing that builder and constructing again. The same fields travel
 * three ways: through a Parcel, through a PersistableBundle and through the string dumps, and each
 * path lists them in its own fixed order.
 */
package com.google.android.wizardmanager;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.onboarding.config.OnboardingConfig;

import j$.util.Objects;

import java.net.URISyntaxException;
import java.util.List;

import unnamed.anu;
import unnamed.azw;
import unnamed.brz;
import unnamed.dmm;
import unnamed.dmn;

/**
 * A Wizard Action represents one step in the Wizard Manager flow, and determines its transitions.
 */
public class WizardAction implements Parcelable, azw {

  /** Action id of {@link #YIELD_ACTION}. */
  public static final String YIELD_ACTION_ID = "#YIELD";

  /** Intent extra carrying a script URI. */
  private static final String EXTRA_LOAD_SCRIPT_URI = "loadScriptUri";

  /** A special {@link WizardAction} instance to denote the yield task. */
  public static final WizardAction YIELD_ACTION;

  static {
    // The yield marker uses "#YIELD" as both script URI and id, with index 0, so its logId is
    // "#YIELD##YIELD"; its null uri makes getIntent and getLoadScriptUri return null.
    dmm builder = new dmm("#YIELD", 0);
    builder.c = YIELD_ACTION_ID;
    builder.d = null;
    YIELD_ACTION = new WizardAction(builder);
  }

  /**
   * Position passed in by the builder together with scriptUri; it takes part in equals, hashCode
   * and every serialized form.
   */
  private final int index;

  /**
   * Represents the URI of the action, which could point to the translated Intent that should be
   * opened for this action. Format: "intent://..."
   */
  private final String uri;

  private final String node;

  private final String id;
  private final String scriptUri;
  /**
   * Derived in the constructor from scriptUri and id rather than taken from the builder, so it is
   * left out of equals, hashCode and the parcel and bundle output, and it is rebuilt whenever an
   * instance is constructed.
   */
  private final String logId;
  private final String ifLifecycle;

  private final String flow;

  private final String ifFlow;

  /**
   * Result-code table read by getNextActionId and getNextActionIds; a code with no mapping falls
   * back to the table's default ids.
   */
  private final WizardBranchArray branches;

  private final WizardActionDependency dependencyTree;

  private final OnboardingConfig config;

  /**
   * Writes one line per field through dmn.aq, each starting with prefix; a null prefix becomes
   * empty, and logId and dependencyTree are not printed.
   */
  public static void dump(String prefix, WizardAction action) {
    if (prefix == null) {
      prefix = "";
    }
    if (action == null) {
      dmn.aq(prefix + "DUMP WizardAction instance is null");
      return;
    }
    dmn.aq(prefix + "scriptUri=" + action.scriptUri);
    dmn.aq(prefix + "index=" + action.index);
    dmn.aq(prefix + "id=" + action.id);
    dmn.aq(prefix + "uri=" + action.uri);
    dmn.aq(prefix + "node=" + action.node);
    dmn.aq(prefix + "ifLifecycle=" + action.ifLifecycle);
    dmn.aq(prefix + "flow=" + action.flow);
    dmn.aq(prefix + "ifFlow=" + action.ifFlow);
    dmn.aq(prefix + "branches=" + action.branches);
    dmn.aq(prefix + "config=" + action.config);
  }

  /**
   * Returns the Intent in this action. If null, the action does not contain an Intent to execute.
   */
  public Intent getIntent() {
    // Actions without a uri, such as YIELD_ACTION, have no Intent to launch.
    if (uri == null) {
      return null;
    }
    try {
      // Parsed as an intent-scheme URI, so extras encoded in the uri come back on the Intent; a
      // malformed uri is logged and gives null instead of throwing.
      return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
    } catch (URISyntaxException e) {
      Log.e("WizardManager", dmn.ar("getIntent() FAIL due to bad URI: " + uri));
    }
    return null;
  }

  /** Gets script uri from URI */
  public String getLoadScriptUri() {
    // Only an "intent:" uri can carry the loadScriptUri extra; a null, empty or other uri returns
    // null without any parsing.
    if (TextUtils.isEmpty(uri) || !uri.startsWith("intent:")) {
      return null;
    }
    try {
      // Parses with flags 0, unlike getIntent, and reads the extra; a missing extra also gives
      // null.
      return Intent.parseUri(uri, 0).getStringExtra(EXTRA_LOAD_SCRIPT_URI);
    } catch (URISyntaxException e) {
      Log.w("WizardManager", dmn.ar("Failed to get loadScriptUri from uri"), e);
      return null;
    }
  }

  /** Gets the next action ID based on the given result code. */
  public String getNextActionId(int resultCode) {
    // The branch table looks up resultCode, falls back to the default ids, splits the stored
    // string on commas and returns the first entry; a stored "a,b" gives "a".
    return branches.getActionId(resultCode);
  }

  /**
   * Returns the whole comma-split list for resultCode, or null when there is neither a mapping nor
   * a default.
   */
  List getNextActionIds(int resultCode) {
    return branches.getActionIds(resultCode);
  }

  public String getId() {
    return id;
  }

  public int getIndex() {
    return index;
  }

  public String getUri() {
    return uri;
  }

  public String getScriptUri() {
    return scriptUri;
  }

  public String getIfLifecycle() {
    return ifLifecycle;
  }

  public String getNode() {
    return node;
  }

  public String getCustomizedFlow() {
    return flow;
  }

  public String getIfFlow() {
    return ifFlow;
  }

  public WizardActionDependency getDependencyTree() {
    return dependencyTree;
  }

  /** Get log prefix that can uniquely identify this Action instance. */
  public String getLogId() {
    return logId;
  }

  public WizardBranchArray getBranches() {
    return branches;
  }

  public OnboardingConfig getConfig() {
    return config;
  }

  /**
   * Generates a human readable form of this action. This is useful for logging and debugging
   * purpose.
   */
  public String indentedToString() {
    return "{"
        + "\n   "
        + "scriptUri = "
        + scriptUri
        + "\n   "
        + "index = "
        + index
        + "\n   "
        + "id = "
        + id
        + "\n   "
        + "uri = "
        + uri
        + "\n   "
        + "node = "
        + node
        + "\n   "
        + "ifLifecycle = "
        + ifLifecycle
        + "\n   "
        + "flow = "
        + flow
        + "\n   "
        + "ifFlow = "
        + ifFlow
        + "\n   "
        + "branches = "
        + branches
        + "\n   "
        + "dependencyTree = "
        + dependencyTree
        + "\n   "
        + "config = "
        + config
        + "\n  }";
  }

  /** Creates a builder with the same values. */
  public dmm toBuilder() {
    // Puts every field into the same builder slots the constructor reads, except the dependency
    // tree, which goes through builder.a; logId is not copied because the constructor derives it
    // again.
    dmm builder = new dmm(scriptUri, index);
    builder.c = id;
    builder.d = uri;
    builder.e = node;
    builder.f = ifLifecycle;
    builder.g = flow;
    builder.h = ifFlow;
    builder.i = branches;
    builder.a(dependencyTree);
    builder.k = config;
    return builder;
  }

  @Override
  public String toString() {
    return String.format(
        "WizardAction{" + "id=%s" + " uri=%s" + " node=%s" + " scriptUri=%s" + " ifLifecycle=%s"
            + " flow=%s" + " ifFlow=%s" + " index=%s" + " branches=%s" + " dependencyTree=%s"
            + " config=%s" + "}",
        id, uri, node, scriptUri, ifLifecycle, flow, ifFlow, index, branches, dependencyTree,
        config);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The reading side, CREATOR, must read these values in exactly this order and with these
    // types, so a field added or moved here has to change the reader too.
    dest.writeString(scriptUri);
    dest.writeInt(index);
    dest.writeString(id);
    dest.writeString(uri);
    dest.writeString(node);
    dest.writeString(ifLifecycle);
    dest.writeString(flow);
    dest.writeString(ifFlow);
    dest.writeParcelable(branches, flags);
    dest.writeParcelable(dependencyTree, flags);
    dest.writeParcelable(config, flags);
  }

  /** Creates an instance of {@link WizardAction} with given attributes. */
  public WizardAction(dmm builder) {
    this.scriptUri = builder.a;
    this.index = builder.b;
    this.id = builder.c;
    // For example, scriptUri "s" and id "x" give "s#x"; a null part prints as "null".
    this.logId = String.format("%s#%s", scriptUri, id);
    this.uri = builder.d;
    this.node = builder.e;
    this.ifLifecycle = builder.f;
    this.flow = builder.g;
    this.ifFlow = builder.h;
    this.branches = builder.i;
    this.dependencyTree = builder.j;
    this.config = builder.k;
  }

  static final String FLOW_KEY = "flow";
  static final String ID_KEY = "id";
  static final String URI_KEY = "uri";
  static final String BRANCHES_KEY = "branches";
  static final String NODE_KEY = "node";
  static final String SCRIPT_URI_KEY = "script_uri";
  static final String IF_LIFECYCLE_KEY = "if_lifecycle";
  static final String IF_FLOW_KEY = "if_flow";
  static final String INDEX_KEY = "index";
  static final String CONFIG_KEY = "config";
  static final String DEPENDENCY_TREE_KEY = "dependency_tree";

  /** Serializes this instance into {@link PersistableBundle}. */
  @Override
  public PersistableBundle toPersistableBundle() {
    // Each field goes under its own key constant, and the three nested objects are written through
    // anu.o; logId is omitted because it can be rebuilt from scriptUri and id.
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(SCRIPT_URI_KEY, scriptUri);
    bundle.putInt(INDEX_KEY, index);
    bundle.putString(ID_KEY, id);
    bundle.putString(URI_KEY, uri);
    bundle.putString(NODE_KEY, node);
    bundle.putString(IF_LIFECYCLE_KEY, ifLifecycle);
    bundle.putString(FLOW_KEY, flow);
    bundle.putString(IF_FLOW_KEY, ifFlow);
    anu.o(bundle, BRANCHES_KEY, branches);
    anu.o(bundle, DEPENDENCY_TREE_KEY, dependencyTree);
    anu.o(bundle, CONFIG_KEY, config);
    return bundle;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WizardAction) {
      WizardAction that = (WizardAction) obj;
      // Compares every stored field except logId, which follows from scriptUri and id; nested
      // objects are compared with their own equals.
      return index == that.index
          && Objects.equals(id, that.id)
          && Objects.equals(uri, that.uri)
          && Objects.equals(node, that.node)
          && Objects.equals(branches, that.branches)
          && Objects.equals(scriptUri, that.scriptUri)
          && Objects.equals(ifLifecycle, that.ifLifecycle)
          && Objects.equals(flow, that.flow)
          && Objects.equals(ifFlow, that.ifFlow)
          && Objects.equals(dependencyTree, that.dependencyTree)
          && Objects.equals(config, that.config);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal actions get equal hash codes.
    return Objects.hash(scriptUri, index, id, uri, node, ifLifecycle, flow,
        ifFlow, branches, dependencyTree, config);
  }

  public static final Parcelable.Creator CREATOR = new brz(11);
}
