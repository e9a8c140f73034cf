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
        return 0.5*(u.x*v.y-u.y*v.x);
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
    
    /**
     * The regions inside both polygons, one polygon each; an empty array when they do not overlap.
     * Takes simple polygons of either winding, with no vertex on the other's edges and no shared
     * edges. Each piece runs the way this polygon does.
     */
    public Polygon2D[] interseccion(Polygon2D poligono){
        List<Polygon2D> piezas = recortar(poligono, true);
        if(!piezas.isEmpty()){
            return piezas.toArray(new Polygon2D[0]);
        }
        if(poligono.contiene(getVertice(0))){
            return new Polygon2D[]{rotarIndice(0)};
        }
        if(contiene(poligono.getVertice(0))){
            return new Polygon2D[]{poligono.rotarIndice(0)};
        }
        return new Polygon2D[0];
    }
    
    /**
     * The outlines of the region inside either polygon, holes included, under the same terms as
     * interseccion. Copies of both come back when they do not overlap. For two polygons of one
     * winding, the outer outlines keep it and the holes run the other way.
     */
    public Polygon2D[] union(Polygon2D poligono){
        List<Polygon2D> piezas = recortar(poligono, false);
        if(!piezas.isEmpty()){
            return piezas.toArray(new Polygon2D[0]);
        }
        if(poligono.contiene(getVertice(0))){
            return new Polygon2D[]{poligono.rotarIndice(0)};
        }
        if(contiene(poligono.getVertice(0))){
            return new Polygon2D[]{rotarIndice(0)};
        }
        return new Polygon2D[]{rotarIndice(0), poligono.rotarIndice(0)};
    }
    
    /**
     * Vertex or crossing point in the outline of a polygon, linked both ways. A crossing has its
     * twin in the other outline and knows which way to follow from it.
     */
    private static class Nodo {
        Vector2D p;
        double alfa;
        Nodo sig, ant, gemelo;
        boolean adelante, visitado;
        
        Nodo(Vector2D p, double alfa){
            this.p = p;
            this.alfa = alfa;
        }
    }
    
    /**
     * Greiner-Hormann: both outlines get their crossing points, and the outlines are traced from
     * crossing to crossing, on the side inside the other polygon (dentro) or outside it. Each piece
     * starts where this outline goes forward, so it keeps this outline's way. Returns no polygon
     * when the outlines do not cross.
     */
    private List<Polygon2D> recortar(Polygon2D poligono, boolean dentro){
        List<List<Nodo>> crucesA = new ArrayList<>(), crucesB = new ArrayList<>();
        for(int j=0 ; j<poligono.numVertices() ; j++){
            crucesB.add(new ArrayList<>());
        }
        for(int i=0 ; i<numVertices() ; i++){
            crucesA.add(new ArrayList<>());
            Segmento2D a = getSegmento(i);
            for(int j=0 ; j<poligono.numVertices() ; j++){
                Segmento2D b = poligono.getSegmento(j);
                Vector2D p = a.interseccion(b);
                if(p!=null){
                    double ta = parametro(a, p), tb = parametro(b, p);
                    if(ta>0 && ta<1 && tb>0 && tb<1){
                        Nodo na = new Nodo(p, ta), nb = new Nodo(p, tb);
                        na.gemelo = nb;
                        nb.gemelo = na;
                        crucesA.get(i).add(na);
                        crucesB.get(j).add(nb);
                    }
                }
            }
        }
        Nodo inicio = enlazar(crucesA, poligono, dentro);
        poligono.enlazar(crucesB, this, dentro);
        List<Polygon2D> resultado = new ArrayList<>();
        Nodo n = inicio;
        do{
            if(n.gemelo!=null && !n.visitado && n.adelante){
                List<Vector2D> v = new ArrayList<>();
                Nodo c = n;
                do{
                    c.visitado = true;
                    c.gemelo.visitado = true;
                    boolean adelante = c.adelante;
                    do{
                        c = adelante ? c.sig : c.ant;
                        v.add(c.p.getCopia());
                    }while(c.gemelo==null);
                    c = c.gemelo;
                }while(!c.visitado);
                resultado.add(new Polygon2D(v.toArray(new Vector2D[0])));
            }
            n = n.sig;
        }while(n!=inicio);
        return resultado;
    }
    
    /**
     * Links this outline's vertices and crossings (sorted along each edge) in a ring, and marks at
     * each crossing whether going forward leads inside the other polygon, or outside it for a
     * union. Returns the node of vertex 0.
     */
    private Nodo enlazar(List<List<Nodo>> cruces, Polygon2D otro, boolean dentro){
        boolean entra = !otro.contiene(getVertice(0));
        Nodo inicio = new Nodo(getVertice(0), 0), ultimo = inicio;
        for(int i=0 ; i<numVertices() ; i++){
            List<Nodo> lado = cruces.get(i);
            lado.sort((x, y) -> Double.compare(x.alfa, y.alfa));
            if(i+1<numVertices()){
                lado.add(new Nodo(getVertice(i+1), 0));
            }
            for(Nodo n : lado){
                if(n.gemelo!=null){
                    n.adelante = entra==dentro;
                    entra = !entra;
                }
                ultimo.sig = n;
                n.ant = ultimo;
                ultimo = n;
            }
        }
        ultimo.sig = inicio;
        inicio.ant = ultimo;
        return inicio;
    }
    
    /**
     * Where p falls along the segment: 0 at its first point, 1 at its second.
     */
    private static double parametro(Segmento2D s, Vector2D p){
        Vector2D dir = s.getDir();
        return p.takeaway(s.getPuntoA()).prodEsc(dir)/dir.cuadMod();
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
     * Mirrors across the y axis. With invertir set, vertices are taken in reverse (0, n-1, n-2,
     * ...), which restores the winding the mirror reverses.
     */
    public Polygon2D voltearHorizontal(boolean invertir, boolean b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            if(invertir){
                v[j] = getVertice(-j).getCopia();
            }
            else{
                v[j] = getVertice(j).getCopia();
            }
            v[j].x=-v[j].x;
        }
        return new Polygon2D(v);
    }
    
    public Polygon2D voltearVertical(boolean invertir, boolean b){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            if(invertir){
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
     * (y,-x), when horario is set. With invertir set, vertices are taken in reverse as in the
     * flips.
     */
    public Polygon2D girar(boolean invertir, boolean horario){
        Vector2D[] v = new Vector2D[numVertices()];
        for(int j=0 ; j<numVertices() ; j++){
            Vector2D u = invertir ? getVertice(-j) : getVertice(j);
            if(horario){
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
