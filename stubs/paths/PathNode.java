// Stand-in for androidx.core.graphics.PathParser.PathDataNode under the made-up name paths.PathNode: one path command
// letter and its numbers, as the real class keeps them (its constructors are not public, so the two fields are kept
// here the same way).
package paths;

public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** The copy constructor: the same letter and a copy of the numbers. */
    public PathNode(PathNode other) {
        this.type = other.type;
        this.params = java.util.Arrays.copyOf(other.params, other.params.length);
    }
}
