/*
 * Maps one 3D vector to another; implementations decide the mapping.
 */
package math.geom;

public interface Transform3D {
    public Vector3D transform(Vector3D v);
}
