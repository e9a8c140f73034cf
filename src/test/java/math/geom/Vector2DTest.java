/*
 * Checks Vector2D on a 3-4-5 vector. sum and takeaway return new vectors, while add, subs, mult
 * and setModule change the receiver in place. It then checks length, angle, dot product,
 * perpendiculars, change of basis, distance and linear dependence. Other tests show that girar
 * reads ints as degrees and doubles as radians, that the zero vector keeps length zero, and that
 * getMatriz gives a column.
 */
package math.geom;

import static org.junit.jupiter.api.Assertions.*;

import math.matrix.Matrix;
import org.junit.jupiter.api.Test;

public class Vector2DTest {

    @Test
    public void arithmeticAndGeometry() {
        Vector2D v = new Vector2D(3, 4);
        assertEquals(new Vector2D(4, 6), v.sum(new Vector2D(1, 2)));
        assertEquals(new Vector2D(2, 2), v.takeaway(new Vector2D(1, 2)));
        v.add(new Vector2D(1, 1));
        // add and subs cancel, so only mult(2) leaves a mark: (6, 8).
        v.subs(new Vector2D(1, 1));
        v.mult(2);
        assertEquals(new Vector2D(6, 8), v);
        assertEquals(10, v.module(), 1e-9);
        assertEquals(100, v.cuadMod(), 1e-9);
        assertEquals(Math.atan2(8, 6), v.arg(), 1e-9);
        // (6, 8) divided by its length 10.
        assertEquals(new Vector2D(0.6f, 0.8f), v.normalized());
        v.setModule(5);
        assertEquals(new Vector2D(3, 4), v);
        assertEquals(11, v.prodEsc(new Vector2D(1, 2)), 1e-9);
        // Perpendicular vectors give pi/2 whatever their lengths.
        assertEquals(Math.PI / 2, new Vector2D(1, 0).angMenor(new Vector2D(0, 5)), 1e-9);
        // A quarter turn counterclockwise: (3, 4) becomes (-y, x) = (-4, 3).
        assertEquals(new Vector2D(-4, 3), v.getOrtogonal());
        assertEquals(new Vector2D(-0.8f, 0.6f), v.getOrtonormal());
        // 3 times (1, 0) plus 4 times (0, 2) gives (3, 8).
        assertEquals(new Vector2D(3, 8), v.aplicarBase(new Vector2D(1, 0), new Vector2D(0, 2)));
        assertEquals(5, v.distancia(new Vector2D()), 1e-9);
        // (6, 8) is twice (3, 4), so the two are dependent; (4, 3) is not a multiple.
        assertTrue(v.dependeLineal(new Vector2D(6, 8)));
        assertFalse(v.dependeLineal(new Vector2D(4, 3)));
        assertEquals(v, v.getCopia());
        assertEquals(v, v.clone());
        assertEquals("(3.0, 4.0)", v.toString());
    }

    @Test
    public void girarTakesRadiansOrIntDegrees() {
        Vector2D grados = new Vector2D(1, 0);
        // The int overload reads 90 as degrees; the results are checked within 1e-6 because of
        // trig rounding.
        grados.girar(90);
        assertEquals(0, grados.x, 1e-6);
        assertEquals(1, grados.y, 1e-6);
        Vector2D radianes = new Vector2D(1, 0);
        radianes.girar(Math.PI);
        assertEquals(-1, radianes.x, 1e-6);
        assertEquals(0, radianes.y, 1e-6);
    }

    @Test
    public void zeroVectorKeepsItsModuleAndHasNoAngle() {
        Vector2D cero = new Vector2D();
        // A zero vector has no direction to stretch, so it stays zero.
        cero.setModule(3);
        assertEquals(new Vector2D(), cero);
        // An angle with the zero vector reports 0, and the zero vector counts as dependent on any
        // vector.
        assertEquals(0, cero.angMenor(new Vector2D(1, 1)));
        assertTrue(cero.dependeLineal(new Vector2D(1, 1)));
    }

    @Test
    public void getMatrizIsAColumn() {
        Matrix m = new Vector2D(3, 4).getMatriz();
        assertEquals(2, m.numFilas());
        assertEquals(1, m.numColumnas());
        // x goes to row 0 and y to row 1 of the single column.
        assertEquals(3, m.getValue(0, 0));
        assertEquals(4, m.getValue(1, 0));
    }
}
