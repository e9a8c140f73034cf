package math.geom;

import java.util.ArrayList;
import java.util.List;

/**
 * Polygon as an ordered vertex array. The constructor keeps the given array itself, so later
 * changes to it show through.
 */
public class Polygon2D implements PointSet2D {

    public Polygon2D(Vector2D[] vertice) {
        this.vertice = vertice;
    }
    
    /**
     * Signed area, summed over the fan of triangles from vertex 0, so concave polygons count too.
     * It is positive when the vertices run counterclockwise, like areaTriangulo.
     */
    public double area(){
        double s=0;
        for(int i=1 ; i<numVertices()-1 ; i++){
            s+=areaTriangulo(getVertice(0), getVertice(i), getVertice(i+1));
        }
        return s;
    }
    
    /**
     * Signed area: half the cross product of the two edges from a. It is positive when a, b, c run
     * counterclockwise; (0,0),(1,0),(0,1) gives 0.5.
     */
    public static double areaTriangulo(Vector2D a, Vector2D b, Vector2D c){
        Vector2D u = new Vector2D(b.x-a.x, b.y-a.y);
        Vector2D v = new Vector2D(c.x-a.x, c.y-a.y);
        double area = 0.5*(u.x*v.y-u.y*v.x);
        return area;
    }
    
    // Index wraps around, negative indices count from the end
    public Vector2D getVertice(int i){
        // Java's % keeps the dividend's sign: with 4 vertices, -1 % 4 is -1, shifted to 3. An
        // empty polygon throws ArithmeticException here.
        int inx = i%vertice.length;
        if(inx<0){
            inx+=vertice.length;
        }
        return vertice[inx];
    }
    
    public void setVertice(Vector2D v, int i){
        int inx = i%vertice.length;
        if(inx<0){
            inx+=vertice.length;
        }
        vertice[inx]=v;
    }
    
    public int numVertices(){
        return vertice.length;
    }
    
    /**
     * Edge i joins vertex i to vertex i+1, and the last edge wraps back to vertex 0.
     */
    public Segmento2D getSegmento(int i){
        Vector2D a = getVertice(i);
        Vector2D b = getVertice(i+1);
        return new Segmento2D(a,b);
    }
    
    public Polygon2D[] interseccion(Polygon2D poligono){
        return null;
    }
    
    public Polygon2D[] union(Polygon2D poligono){
        return null;
    }
    
    /**
     * Ear clipping: vertex indices, three per triangle, n-2 triangles, for a simple polygon of
     * either winding. An ear turns the polygon's way and holds no other remaining vertex.
     */
    public int[] triangular(){
        int n = numVertices();
        double signo = Math.signum(area());
        List<Integer> resto = new ArrayList<>();
        for(int i=0 ; i<n ; i++){
            resto.add(i);
        }
        int[] t = new int[3*(n-2)];
        int k=0, i=0, fallos=0;
        while(resto.size()>3){
            int m = resto.size();
            int a = resto.get((i+m-1)%m), b = resto.get(i%m), c = resto.get((i+1)%m);
            // After a whole round with no ear (a degenerate polygon), the next vertex is cut anyway.
            if(fallos>m || esOreja(a, b, c, resto, signo)){
                t[k++]=a;
                t[k++]=b;
                t[k++]=c;
                resto.remove(i%m);
                fallos=0;
            }
            else{
                i++;
                fallos++;
            }
        }
        for(int j : resto){
            t[k++]=j;
        }
        return t;
    }
    
    private boolean esOreja(int a, int b, int c, List<Integer> resto, double signo){
        Vector2D va = getVertice(a), vb = getVertice(b), vc = getVertice(c);
        if(signo*areaTriangulo(va, vb, vc)<=0){
            return false;
        }
        for(int j : resto){
            Vector2D p = getVertice(j);
            if(j!=a && j!=b && j!=c && signo*areaTriangulo(va, vb, p)>=0
                    && signo*areaTriangulo(vb, vc, p)>=0 && signo*areaTriangulo(vc, va, p)>=0){
                return false;
            }
        }
        return true;
    }
    
    /**
     * Even-odd rule: counts the edges that cross the horizontal ray from the point to the right.
     * Points exactly on an edge may fall either way.
     */
    public boolean contiene(Vector2D punto){
        boolean dentro=false;
        for(int i=0 ; i<numVertices() ; i++){
            Vector2D a = getVertice(i);
            Vector2D b = getVertice(i+1);
            if((a.y>punto.y)!=(b.y>punto.y)
                    && punto.x<a.x+(punto.y-a.y)*(b.x-a.x)/(b.y-a.y)){
                dentro=!dentro;
            }
        }
        return dentro;
    }
    
    @Override
    public boolean has(Vector2D point){
        return contiene(point);
    }
    
    /**
     * New polygon that starts at vertex i and holds copies of the vertices.
     */
    public Polygon2D rotarIndice(int i){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            v[j] = getVertice(j+i).getCopia();
        }
        return new Polygon2D(v);
    }
    
    /**
     * Mirrors across the y axis. With a set, vertices are taken in reverse (0, n-1, n-2, ...),
     * which restores the winding the mirror reverses.
     */
    public Polygon2D voltearHorizontal(boolean a, boolean b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            if(a){
                v[j] = getVertice(-j).getCopia();
            }
            else{
                v[j] = getVertice(j).getCopia();
            }
            v[j].x=-v[j].x;
        }
        return new Polygon2D(v);
    }
    
    public Polygon2D voltearVertical(boolean a, boolean b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            if(a){
                v[j] = getVertice(-j).getCopia();
            }
            else{
                v[j] = getVertice(j).getCopia();
            }
            v[j].y=-v[j].y;
        }
        return new Polygon2D(v);
    }
    
    /**
     * Quarter turn about the origin: counterclockwise, (x,y) to (-y,x), or clockwise, (x,y) to
     * (y,-x), when b is set. With a set, vertices are taken in reverse as in the flips.
     */
    public Polygon2D girar(boolean a, boolean b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            Vector2D u = a ? getVertice(-j) : getVertice(j);
            if(b){
                v[j] = new Vector2D(u.y, -u.x);
            }
            else{
                v[j] = u.getOrtogonal();
            }
        }
        return new Polygon2D(v);
    }
    
    /**
     * Linear interpolation per vertex: d=0 gives this polygon and d=1 the other. Returns null when
     * the vertex counts differ.
     */
    public Polygon2D morph(Polygon2D poligono, double d){
        int m = poligono.numVertices();
        if(numVertices()!=m){
            return null;
        }
        Vector2D[] v = new Vector2D[m];
        for(int j=0 ; j<m ; j++){
            v[j] = new Vector2D();
            Vector2D u = poligono.getVertice(j).getCopia();
            u.subs(getVertice(j));
            u.mult(d);
            u.add(getVertice(j));
            v[j]=u;
        }
        return new Polygon2D(v);
    }
    
    public Polygon2D mover(Vector2D u){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            v[j] = getVertice(j).getCopia();
            v[j].add(u);
        }
        return new Polygon2D(v);
    }
    
    /**
     * Scales about the origin, not about the polygon's center.
     */
    public Polygon2D escalar(double d){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            v[j] = getVertice(j).getCopia();
            v[j].mult(d);
        }
        return new Polygon2D(v);
    }
    
    public Polygon2D escalar(double a, double b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            v[j] = getVertice(j).getCopia();
            v[j].x=(float)(v[j].x*a);
            v[j].y=(float)(v[j].y*b);
        }
        return new Polygon2D(v);
    }

    
    /**
     * The first vertex is at (radio, 0), and the rest follow counterclockwise at equal angles.
     */
    public static Polygon2D regular(int vertices, double radio){
        Vector2D[] v = new Vector2D[vertices];
            for (int i = 0; i < vertices; i ++) {
            double theta = i*(2*Math.PI/vertices);
            float px = (float) (radio * Math.cos(theta));
            float py = (float) (radio * Math.sin(theta));
            v[i] = new Vector2D(px, py);
        }
        return new Polygon2D(v);
    }
    
    private Vector2D[] vertice;
}
