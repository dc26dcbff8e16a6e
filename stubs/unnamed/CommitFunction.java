// Stand-in for the Play services phenotype client (not served here): the step after a
// commit, which hands the commit's result on.
package unnamed;

import com.google.common.base.Function;

public final class CommitFunction implements Function<Object, Object> {
  public CommitFunction(PhenotypeContext phenotype, String configPackage, String accountName,
      ConfigCommitter committer, int id) {}

  @Override
  public Object apply(Object committed) {
    return committed;
  }
}
