/*
 * Exercises Polygon2D on small hand-built shapes: a 2 by 1 rectangle, an L of area 3, and
 * rectangles built from corner coordinates. The tests cover vertex indices that wrap in both
 * directions and transforms that return new polygons and leave the source unchanged. They also
 * cover signed area, containment in concave shapes, triangulation in either winding, and
 * intersection and union, which return arrays of pieces.
 */
package math.geom;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class Polygon2DTest {

    private static Polygon2D cuadrado() {
        return new Polygon2D(new Vector2D[]{
            new Vector2D(0, 0), new Vector2D(2, 0), new Vector2D(2, 1), new Vector2D(0, 1)});
    }

    /** L shape of area 3, counterclockwise. */
    private static Polygon2D ele() {
        return new Polygon2D(new Vector2D[]{new Vector2D(0, 0), new Vector2D(2, 0), new Vector2D(2, 1),
            new Vector2D(1, 1), new Vector2D(1, 2), new Vector2D(0, 2)});
    }

    private static Polygon2D rectangulo(float x0, float y0, float x1, float y1) {
        return new Polygon2D(new Vector2D[]{
            new Vector2D(x0, y0), new Vector2D(x1, y0), new Vector2D(x1, y1), new Vector2D(x0, y1)});
    }

    /**
     * Takes x, y pairs, so the vertex count must be half the list length; coordinates match within
     * 1e-6 to absorb float rounding.
     */
    private static void assertVertices(Polygon2D p, float... xy) {
        assertEquals(xy.length / 2, p.numVertices());
        for (int i = 0; i < p.numVertices(); i++) {
            assertEquals(xy[2 * i], p.getVertice(i).x, 1e-6, "x of vertex " + i);
            assertEquals(xy[2 * i + 1], p.getVertice(i).y, 1e-6, "y of vertex " + i);
        }
    }

    @Test
    public void constructionAndVertexAccess() {
        // The first vertex lies on the positive x axis, and the rest follow counterclockwise at
        // radius 2.
        assertVertices(Polygon2D.regular(4, 2), 2, 0, 0, 2, -2, 0, 0, -2);
        Polygon2D p = cuadrado();
        // Index 5 wraps modulo 4 to vertex 1.
        assertEquals(new Vector2D(2, 0), p.getVertice(5));
        p.setVertice(new Vector2D(3, 0), 5);
        // Segment 3 runs from the last vertex back to vertex 0.
        assertEquals("((0.0, 1.0), (0.0, 0.0))", p.getSegmento(3).toString());
        // The copy starts at vertex 1 and keeps the cyclic order.
        assertVertices(p.rotarIndice(1), 3, 0, 2, 1, 0, 1, 0, 0);
    }

    @Test
    public void negativeIndicesWrapFromTheEnd() {
        Polygon2D p = cuadrado();
        assertEquals(new Vector2D(0, 1), p.getVertice(-1));
        // -6 wraps to index 2 (-6 + 8).
        assertEquals(new Vector2D(2, 1), p.getVertice(-6));
        p.setVertice(new Vector2D(5, 5), -4);
        assertEquals(new Vector2D(5, 5), p.getVertice(0));
    }

    @Test
    public void transformsReturnMovedCopies() {
        Polygon2D p = cuadrado();
        assertVertices(p.mover(new Vector2D(1, 1)), 1, 1, 3, 1, 3, 2, 1, 2);
        assertVertices(p.escalar(2), 0, 0, 4, 0, 4, 2, 0, 2);
        assertVertices(p.escalar(2, 3), 0, 0, 4, 0, 4, 3, 0, 3);
        // Without the first flag, x is negated but the order is kept, so the winding turns
        // clockwise.
        assertVertices(p.voltearHorizontal(false, false), 0, 0, -2, 0, -2, 1, 0, 1);
        assertVertices(p.voltearVertical(false, false), 0, 0, 2, 0, 2, -1, 0, -1);
        // The source is unchanged after all the transforms above.
        assertVertices(p, 0, 0, 2, 0, 2, 1, 0, 1);
    }

    @Test
    public void flipsTakeVerticesInReverseWithA() {
        // The flag reverses the order while keeping vertex 0 first, so the flipped rectangle stays
        // counterclockwise.
        assertVertices(cuadrado().voltearHorizontal(true, false), 0, 0, 0, 1, -2, 1, -2, 0);
        assertVertices(cuadrado().voltearVertical(true, false), 0, 0, 0, -1, 2, -1, 2, 0);
    }

    @Test
    public void morphInterpolatesVertices() {
        Polygon2D p = cuadrado();
        // Halfway between (2, 0) and (6, 0) is (4, 0); the result equals doubling the rectangle.
        assertVertices(p.morph(p.escalar(3), 0.5), 0, 0, 4, 0, 4, 2, 0, 2);
    }

    @Test
    public void morphNeedsTheSameVertexCount() {
        // Polygons with different vertex counts give null instead of a blend.
        assertNull(cuadrado().morph(Polygon2D.regular(3, 1), 0.5));
    }

    @Test
    public void areaIsSigned() {
        // A counterclockwise triangle gives a positive area.
        assertEquals(0.5, Polygon2D.areaTriangulo(new Vector2D(0, 0), new Vector2D(1, 0), new Vector2D(0, 1)), 1e-9);
        assertEquals(3, ele().area(), 1e-9);
        // Both flips together give the same vertices in reverse order.
        assertEquals(-3, ele().voltearHorizontal(true, false).voltearHorizontal(false, false).area(), 1e-9);
    }

    @Test
    public void containsPointsInsideAConcavePolygon() {
        PointSet2D conjunto = ele();
        assertTrue(conjunto.has(new Vector2D(0.5f, 1.5f)));
        // (1.5, 1.5) lies in the missing corner of the L.
        assertFalse(conjunto.has(new Vector2D(1.5f, 1.5f)));
        assertFalse(ele().contiene(new Vector2D(-1, 0.5f)));
    }

    @Test
    public void triangulatesEitherWinding() {
        assertArrayEquals(new int[]{0, 1, 2}, Polygon2D.regular(3, 1).triangular());
        // The second L is flipped without reordering, so it winds clockwise.
        for (Polygon2D p : new Polygon2D[]{ele(), ele().voltearVertical(false, false)}) {
            int[] t = p.triangular();
            // Six vertices give four triangles, each as three indices.
            assertEquals(3 * 4, t.length);
            double suma = 0;
            for (int i = 0; i < t.length; i += 3) {
                Vector2D a = p.getVertice(t[i]), b = p.getVertice(t[i + 1]), c = p.getVertice(t[i + 2]);
                suma += Math.abs(Polygon2D.areaTriangulo(a, b, c));
                // The centroid of each triangle must lie inside the L, which rules out triangles
                // over the notch.
                Vector2D centro = a.sum(b).sum(c);
                centro.mult(1 / 3.0);
                assertTrue(p.contiene(centro), "triangle " + i / 3 + " lies outside");
            }
            // The absolute areas must add up to the L's area of 3.
            assertEquals(3, suma, 1e-6);
        }
    }

    @Test
    public void girarTurnsAQuarterEitherWay() {
        Polygon2D p = cuadrado();
        // A quarter turn counterclockwise about the origin maps (2, 1) to (-1, 2); with the second
        // flag set it turns clockwise instead. The first flag reverses the order after vertex 0.
        assertVertices(p.girar(false, false), 0, 0, 0, 2, -1, 2, -1, 0);
        assertVertices(p.girar(false, true), 0, 0, 0, -2, 1, -2, 1, 0);
        assertVertices(p.girar(true, false), 0, 0, -1, 0, -1, 2, 0, 2);
    }

    @Test
    public void overlappingSquaresIntersectAndUnite() {
        // The squares overlap in the unit square from (1, 1) to (2, 2). That gives an intersection
        // of area 1 and a union of 4 + 4 - 1 = 7, outlined by 8 vertices.
        Polygon2D a = rectangulo(0, 0, 2, 2), b = rectangulo(1, 1, 3, 3);
        Polygon2D[] i = a.interseccion(b);
        assertEquals(1, i.length);
        assertEquals(4, i[0].numVertices());
        assertEquals(1, i[0].area(), 1e-6);
        assertTrue(i[0].contiene(new Vector2D(1.5f, 1.5f)));
        Polygon2D[] u = a.union(b);
        assertEquals(1, u.length);
        assertEquals(8, u[0].numVertices());
        assertEquals(7, u[0].area(), 1e-6);
    }

    @Test
    public void concavePolygonGivesTwoPiecesAndAHole() {
        // A U shape of area 7, with a notch at x 1 to 2 rising from y 1.
        Polygon2D forma = new Polygon2D(new Vector2D[]{new Vector2D(0, 0), new Vector2D(3, 0), new Vector2D(3, 3),
            new Vector2D(2, 3), new Vector2D(2, 1), new Vector2D(1, 1), new Vector2D(1, 3), new Vector2D(0, 3)});
        // The two flips cancel in position, but the first one reverses the order, so the bar is
        // the same rectangle wound clockwise.
        Polygon2D barra = rectangulo(-1, 2, 4, 2.5f).voltearVertical(true, false).voltearVertical(false, false);
        Polygon2D[] i = forma.interseccion(barra);
        assertEquals(2, i.length);
        // The bar crosses each arm of the U in a 1 by 0.5 piece. abs allows either winding in the
        // result.
        assertEquals(0.5, Math.abs(i[0].area()), 1e-6);
        assertEquals(0.5, Math.abs(i[1].area()), 1e-6);
        Polygon2D[] u = forma.union(barra);
        // The two pieces are the outer outline and the enclosed hole. The hole's area comes out
        // with the opposite sign, so the sum equals the union's area, 7 + 2.5 - 1.
        assertEquals(2, u.length);
        // The outer outline (9.5) less the hole (1) between the bar and the notch.
        assertEquals(8.5, u[0].area() + u[1].area(), 1e-6);
        // The point sits in the hole, so it lies inside both the outline and the hole piece.
        assertTrue(u[0].contiene(new Vector2D(1.5f, 1.5f)) && u[1].contiene(new Vector2D(1.5f, 1.5f)));
    }

    @Test
    public void containedAndDisjointPolygonsGiveCopies() {
        Polygon2D grande = rectangulo(0, 0, 4, 4), chico = rectangulo(1, 1, 2, 2), lejos = rectangulo(5, 5, 6, 6);
        Polygon2D[] i = grande.interseccion(chico);
        // A polygon fully inside the other gives its own vertices back as the intersection.
        assertVertices(i[0], 1, 1, 2, 1, 2, 2, 1, 2);
        // The result holds new vertex objects rather than sharing the operand's.
        assertNotSame(chico.getVertice(0), i[0].getVertice(0));
        assertVertices(chico.union(grande)[0], 0, 0, 4, 0, 4, 4, 0, 4);
        // Disjoint polygons intersect in no pieces, and their union is both polygons in operand
        // order.
        assertEquals(0, grande.interseccion(lejos).length);
        Polygon2D[] u = grande.union(lejos);
        assertEquals(2, u.length);
        assertVertices(u[1], 5, 5, 6, 5, 6, 6, 5, 6);
    }
}
