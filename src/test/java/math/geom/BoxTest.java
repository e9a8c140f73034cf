/*
 * Checks Box against fixed numbers. The constructor takes a corner and three sizes, so corner (1,
 * 2, 3) with sizes (4, 5, 6) ends at (5, 7, 9) and centers at (3, 4.5, 6). toString prints the
 * corner and the sizes. takeOn is checked to stretch the box to each new point.
 */
package math.geom;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class BoxTest {

    @Test
    public void cornersAndMembership() {
        Box box = new Box(1, 2, 3, 4, 5, 6);
        assertEquals(new Vector3D(1, 2, 3), box.getMin());
        assertEquals(new Vector3D(5, 7, 9), box.getMax());
        assertEquals(new Vector3D(3, 4.5f, 6), box.getCenter());
        assertEquals(9, box.getMaxZ());
        // The far corner counts as inside, so has includes the upper bound; half a unit past it on
        // z is outside.
        assertTrue(box.has(new Vector3D(5, 7, 9)));
        assertFalse(box.has(new Vector3D(5, 7, 9.5f)));
        assertEquals("(1.0, 2.0, 3.0; 4.0, 5.0, 6.0)", box.toString());
    }

    @Test
    public void takeOnKeepsTheFarEdges() {
        Box box = new Box(0, 0, 0, 2, 2, 2);
        box.takeOn(new Vector3D(-1, 3, 1));
        assertEquals("(-1.0, 0.0, 0.0; 3.0, 3.0, 2.0)", box.toString());
        // The box now spans (-1, 0, 0) to (2, 3, 2). The point lowers the min to (-1, -2, -1) and
        // raises max x to 4, so the sizes become (5, 5, 3).
        box.takeOn(new Vector3D(4, -2, -1));
        assertEquals("(-1.0, -2.0, -1.0; 5.0, 5.0, 3.0)", box.toString());
    }
}
