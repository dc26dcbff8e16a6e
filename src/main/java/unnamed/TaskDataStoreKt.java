/*
 * Holds a delegated-property description and a DataStore delegate named "OnboardingTaskDataStore"
 * that other code uses to reach the task store.
 */
package unnamed;

public final class TaskDataStoreKt {
   /**
    * Describes the getTaskDataStore accessor on Context that the delegate backs.
    */
   public static final PropertyMetadata[] delegatedProperties = {new PropertyRef(TaskDataStoreKt.class, "taskDataStore",
         "getTaskDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public static final PropertyDelegate taskDataStoreDelegate = DataStoreDelegates.dataStore("OnboardingTaskDataStore", new Counter(new CodeMapper(15)));
}
