/*
 * Segment between two endpoints, held by reference rather than copied, with a direction vector
 * running from A to B.
 */
package math.geom;

public class Segmento2D {

    public Segmento2D(float x1, float y1, float x2, float y2) {
        u = new Vector2D(x1,y1);
        v = new Vector2D(x2,y2);
    }
    
    public Segmento2D(Vector2D a, Vector2D b) {
        u = a;
        v = b;
    }
    
    public Vector2D getPuntoA(){
        return u;
    }
    
    public Vector2D getPuntoB(){
        return v;
    }
    
    public Vector2D getDir(){
        Vector2D dir = v.getCopia();
        dir.subs(u);
        return dir;
    }
    
    /**
     * Intersects the infinite lines through both segments by solving u + ta*a = seg.u + tb*b with
     * Cramer's rule. It returns the point at ta even outside 0..1, and null for parallel lines
     * (det 0). Example: (0,0)-(2,0) and (1,-1)-(1,1) give det 4, ta 0.5, point (1,0).
     */
    public Vector2D interseccion(Segmento2D seg){
        Vector2D a = getDir();
        Vector2D b = seg.getDir();
        double det = a.x*b.y-a.y*b.x;
        if(det!=0){
            double ta = ((seg.u.x-u.x)*b.y-(seg.u.y-u.y)*b.x)/det;
            a.mult(ta);
            a.add(u);
            return a;
        }
        else{
            return null;
        }
    }
    
    @Override
    public String toString(){
        return "("+u.toString()+", "+v.toString()+")";
    }
    
    private Vector2D u,v;
}
