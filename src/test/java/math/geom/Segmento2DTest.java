/*
 * Checks that a segment's direction is its end minus its start, that interseccion meets the
 * infinite lines through both segments, and that parallel segments give null.
 */
package math.geom;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class Segmento2DTest {

    @Test
    public void intersectsTheLinesThroughBothSegments() {
        Segmento2D s = new Segmento2D(0, 0, 1, 1);
        assertEquals(new Vector2D(1, 1), s.getDir());
        // (3, 3) lies beyond both segments, since the diagonal ends at (1, 1) and the vertical
        // ends at y = 1. So the lines are intersected, not the bounded segments.
        assertEquals(new Vector2D(3, 3), s.interseccion(new Segmento2D(new Vector2D(3, 0), new Vector2D(3, 1))));
        assertEquals("((0.0, 0.0), (1.0, 1.0))", s.toString());
    }

    @Test
    public void parallelSegmentsHaveNoIntersection() {
        // Both directions are (1, 1), so the lines never meet.
        assertNull(new Segmento2D(0, 0, 1, 1).interseccion(new Segmento2D(0, 1, 2, 3)));
    }
}
