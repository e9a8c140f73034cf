package math.geom;

/**
 * Polygon as an ordered vertex array. The constructor keeps the given array itself, so later
 * changes to it show through.
 */
public class Polygon2D {

    public Polygon2D(Vector2D[] vertice) {
        this.vertice = vertice;
    }
    
    public double area(){
        double s=0;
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
    
    public int[] triangular(){
        return null;
    }
    
    public boolean contiene(Vector2D punto){
        return false;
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
    
    public Polygon2D girar(boolean a, boolean b){
        return null;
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
