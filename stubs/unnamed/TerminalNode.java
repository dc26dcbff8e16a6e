// Stands in for a parser library's leaf node that the merged lambdas name (not served).
package unnamed;

public interface TerminalNode extends SyntaxNode {}
