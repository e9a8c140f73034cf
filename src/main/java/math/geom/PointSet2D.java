/*
 * Membership test for planar point sets; Polygon2D answers it with contiene.
 */
package math.geom;

public interface PointSet2D {
  public boolean has(Vector2D point);
}
