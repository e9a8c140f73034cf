/*
 * Maps one 2D vector to another; implementations decide the mapping.
 */
package math.geom;

public interface Transform2D {

    public Vector2D transform(Vector2D v);
}
