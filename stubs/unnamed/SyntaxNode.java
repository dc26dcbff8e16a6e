// Stands in for a parser library's tree node that the merged lambdas name (not served).
package unnamed;

public interface SyntaxNode {}
