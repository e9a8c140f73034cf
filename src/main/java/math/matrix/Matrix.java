/*
 * Holds a fixed-size grid of doubles that callers read and write by zero-based row and column,
 * with the sizes set once at construction.
 */
package math.matrix;

/**
 * Matrix of double values with zero-based row (fila) and column (columna) indices.
 */
public class Matrix {

    public Matrix(int filas, int columnas) {
        valores = new double[filas][columnas];
        // The column count is kept apart from the array so it stays known when there are zero rows
        // and no row exists to measure.
        this.columnas = columnas;
    }
    
    /**
     * Indices outside the sizes throw ArrayIndexOutOfBoundsException from the array access.
     */
    public void setValue(int fila, int columna, double valor){
        valores[fila][columna] = valor;
    }
    
    public double getValue(int fila, int columna){
        return valores[fila][columna];
    }
    
    public int numFilas(){
        return valores.length;
    }
    
    public int numColumnas(){
        return columnas;
    }
    
    private double[][] valores;
    private int columnas;
}
