/*
 * Checks that a new Matrix reports its sizes, keeps values at zero-based indices, and reads
 * unwritten cells as 0.
 */
package math.matrix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class MatrixTest {

    @Test
    public void keepsValuesAtZeroBasedIndices() {
        Matrix m = new Matrix(2, 3);
        assertEquals(2, m.numFilas());
        assertEquals(3, m.numColumnas());
        m.setValue(0, 0, 1.5);
        m.setValue(1, 2, -4);
        assertEquals(1.5, m.getValue(0, 0));
        assertEquals(-4, m.getValue(1, 2));
        // Cells never written keep Java's default double value, 0.
        assertEquals(0, m.getValue(0, 2));
    }
}
