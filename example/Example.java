/*
 * Runs a short tour of the geometry library and prints each result to standard output. It turns a
 * 2D vector, takes a 3D cross product, and sends a vector through a one-column matrix and back. It
 * grows a box to take in a point. It builds a square polygon, moves and scales it, then intersects
 * and unites it with a shifted copy. Nothing is checked; the output is only printed.
 */
import math.geom.Box;
import math.geom.Polygon2D;
import math.geom.Vector2D;
import math.geom.Vector3D;
import math.matrix.Matrix;

/**
 * Short example of the library, run after the build with:
 * java -cp target/classes example/Example.java
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Vector2D a = new Vector2D(3, 4);
        System.out.println("module of " + a + " = " + a.module());
        // An int argument is read as degrees and a double as radians, as Vector2DTest shows, so
        // (3, 4) turns counterclockwise to about (-4, 3).
        a.girar(90);
        System.out.println("turned 90 degrees: " + a);

        Vector3D u = new Vector3D(1, 2, 3);
        Vector3D v = new Vector3D(0, 1, 0);
        System.out.println(u + " x " + v + " = " + u.prodVect(v));
        Matrix m = u.getMatrix();
        // getMatrix gives a 3 by 1 column, and getVector turns that column back into (1, 2, 3).
        System.out.println("matrix " + m.numFilas() + "x" + m.numColumnas() + " back to " + Vector3D.getVector(m));

        Box box = new Box(0, 0, 0, 2, 2, 2);
        // Box takes a corner and three sizes; as in BoxTest, the box stretches to corner (-1, 0,
        // 0) with sizes (3, 3, 2).
        box.takeOn(new Vector3D(-1, 3, 1));
        System.out.println("box after takeOn(-1,3,1): " + box);

        // Each transform returns a new polygon, so the chain gives a diamond of radius 1 with
        // vertices on the axes. It is shifted 5 along x and then doubled, giving area 8.
        Polygon2D square = Polygon2D.regular(4, 1).mover(new Vector2D(5, 0)).escalar(2);
        for (int i = 0; i < square.numVertices(); i++) {
            System.out.println("vertex " + i + ": " + square.getVertice(i));
        }
        Polygon2D other = square.mover(new Vector2D(1, 0));
        // Both operations return arrays of pieces; [0] takes the first piece of each.
        System.out.println("intersection area " + square.interseccion(other)[0].area()
                + ", union area " + square.union(other)[0].area());
        System.out.println("area " + square.area() + ", contains (10,1): " + square.contiene(new Vector2D(10, 1)));
    }
}
