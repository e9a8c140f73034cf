/*
 * Checks Vector3D in two styles. plus, minus and multBy return new vectors and leave the receiver
 * as it was, while add, subs, set, mult, setModule and normalize change it in place. Static forms
 * must give the same results. It also checks change of basis and projection onto a vector or a
 * plane. Finally it checks the round trip through a 3 by 1 matrix, and that a matrix with two
 * columns cannot be read back as one vector.
 */
package math.geom;

import static org.junit.jupiter.api.Assertions.*;

import math.matrix.Matrix;
import org.junit.jupiter.api.Test;

public class Vector3DTest {

    @Test
    public void arithmetic() {
        Vector3D a = new Vector3D(1, 2, 3);
        Vector3D b = new Vector3D(0, 1, 0);
        assertEquals(new Vector3D(1, 3, 3), a.plus(b));
        assertEquals(new Vector3D(1, 1, 3), a.minus(b));
        assertEquals(new Vector3D(2, 4, 6), a.multBy(2));
        assertEquals(2, a.prodEsc(b), 1e-9);
        // (2*0 - 3*1, 3*0 - 1*0, 1*1 - 2*0) gives (-3, 0, 1).
        assertEquals(new Vector3D(-3, 0, 1), a.prodVect(b));
        assertEquals(new Vector3D(-3, 0, 1), Vector3D.prodVect(a, b));
        // The triple product of the unit axes is the determinant of the identity, 1.
        assertEquals(1, Vector3D.prodMix(new Vector3D(1, 0, 0), new Vector3D(0, 1, 0), new Vector3D(0, 0, 1)), 1e-9);
        // The difference (1, 1, 3) has length sqrt(11).
        assertEquals(Math.sqrt(11), a.distance(b), 1e-6);
        assertEquals(new Vector3D(1, 3, 3), Vector3D.sum(a, b));
        assertEquals(new Vector3D(1, 1, 3), Vector3D.subs(a, b));
        assertEquals(new Vector3D(3, 6, 9), Vector3D.mult(a, 3));
        assertEquals(Math.sqrt(14), Vector3D.module(a), 1e-6);
        // a is still unchanged after every call above.
        assertEquals(new Vector3D(1, 2, 3), a);

        Vector3D c = a.getCopy();
        c.add(b);
        // c is a + b = (1, 3, 3), so subtracting that leaves zero.
        c.subs(new Vector3D(1, 3, 3));
        assertTrue(c.isZero());
        c.set(0, 3, 4);
        c.mult(2);
        assertEquals(10, c.module(), 1e-6);
        // (0, 6, 8) has length 10, and rescaling it to 5 gives back (0, 3, 4).
        c.setModule(5);
        assertEquals(new Vector3D(0, 3, 4), c);
        assertEquals(new Vector3D(0, 0.6f, 0.8f), c.normalized());
        assertEquals(new Vector3D(0, 0.6f, 0.8f), Vector3D.normalize(c));
        c.normalize();
        assertEquals(1, c.module(), 1e-6);
        assertEquals("(1.0, 2.0, 3.0)", a.toString());
    }

    @Test
    public void zeroVectorStaysZeroWhenNormalized() {
        Vector3D cero = new Vector3D();
        // Scaling a zero vector leaves it zero, and normalizing it gives zero rather than a
        // division by zero.
        cero.setModule(2);
        assertTrue(cero.isZero());
        assertTrue(Vector3D.normalize(cero).isZero());
    }

    @Test
    public void changeBase() {
        Vector3D v1 = new Vector3D(2, 0, 0);
        Vector3D v2 = new Vector3D(0, 0, 1);
        Vector3D v3 = new Vector3D(0, -1, 0);
        Vector3D v = new Vector3D(4, 5, 6);
        // The result is v's coordinates in the base: 2*v1 gives x = 4, 6*v2 gives z = 6, and -5*v3
        // gives y = 5.
        assertEquals(new Vector3D(2, 6, -5), Vector3D.changeBase(v, v1, v2, v3));
        v.changeBase(v1, v2, v3);
        assertEquals(new Vector3D(2, 6, -5), v);
    }

    @Test
    public void projectOntoVectorAndPlane() {
        // The argument (1, 1, 0) projected onto the receiver's direction: dot 2 over squared
        // length 4 gives half of (2, 0, 0).
        assertEquals(new Vector3D(1, 0, 0), new Vector3D(2, 0, 0).project(new Vector3D(1, 1, 0)));
        // The two vectors span the xy plane, so projecting onto it drops z.
        Vector3D p = new Vector3D(1, 2, 3).project(new Vector3D(2, 0, 0), new Vector3D(1, 1, 0));
        assertEquals(new Vector3D(1, 2, 0), p);
    }

    @Test
    public void matrixRoundTrip() throws Exception {
        Vector3D v = new Vector3D(1, 2, 3);
        assertEquals(v, Vector3D.getVector(v.getMatrix()));
        // One column per vector, with x, y, z in rows 0 to 2.
        Matrix m = Vector3D.getMatrix(new Vector3D[]{v, new Vector3D(4, 5, 6)});
        assertEquals(3, m.numFilas());
        assertEquals(2, m.numColumnas());
        // Row 2, column 1 is the z of the second vector.
        assertEquals(6, m.getValue(2, 1));
        // A matrix with two columns cannot become a single vector.
        assertThrows(Exception.class, () -> Vector3D.getVector(m));
    }
}
