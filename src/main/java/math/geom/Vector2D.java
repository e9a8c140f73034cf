/*
 * Mutable float 2D vector with public x and y. Methods without a return value (add, subs, mult,
 * girar, setModule) change this vector in place. sum, takeaway, getCopia and the static helpers
 * build new vectors, so callers copy first when the original must survive. Products and lengths
 * are returned as double, but the arithmetic runs in float.
 */
package math.geom;

import math.matrix.Matrix;

public class Vector2D {

    public float x, y;
    
    public Vector2D() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    public Vector2D(Vector2D v) {
        this.x = v.x;
        this.y = v.y;
    }
    
    public void set(float x, float y){
        this.x =x;
        this.y =y;
    }
    
    public void add(Vector2D v){
        x += v.x;
        y += v.y;
    }

    public Vector2D sum(Vector2D v){
        return new Vector2D(x + v.x, y + v.y); 
    }
        
    public void subs(Vector2D v){
        x -= v.x;
        y -= v.y;
    }
    
        /**
         * Difference as a new vector, this minus v; the counterpart of subs that leaves both
         * operands unchanged.
         */
        public Vector2D takeaway(Vector2D v){
        return new Vector2D(x - v.x, y - v.y); 
    }
    
    public void mult(double m){
        x *= (float) m;
        y *= (float) m;
    }
    
    public double module(){
        return Math.sqrt(x*x+y*y);
    }
    
    public double arg(){
        return Math.atan2(y, x);
    }
    
    public double cuadMod(){
        return (x*x+y*y);
    }
    
    /**
     * Scales to length m; a zero vector stays zero since it has no direction.
     */
    public void setModule(double m){
        double v = module();
        if(v>0){
            mult(m/v);
        }
    }
    
    public void normalize(){
        setModule(1);
    }
    
    public double prodEsc(Vector2D v){
        return x*v.x+y*v.y;
    }
    
    /**
     * Unsigned angle in [0, pi] from the acos of the normalized dot product; 0 when either vector
     * is zero.
     */
    public double angMenor(Vector2D v){
        double m1 = module();
        double m2 = v.module();
        if(m2!=0 && m1!=0){
            return Math.acos(prodEsc(v)/(m1*m2));
        }
        else{
            return 0;
        }
    }
    
    /**
     * Quarter turn counterclockwise: (1,0) becomes (0,1).
     */
    public Vector2D getOrtogonal(){
        return new Vector2D(-y, x);
    }
    
    public Vector2D getOrtonormal(){
        Vector2D ortonormal = getOrtogonal();
        ortonormal.normalize();
        return ortonormal;
    }
    
    /**
     * Treats x and y as coordinates in the given basis and returns x*base1 + y*base2. Example:
     * (2,3) with bases (1,1) and (0,1) gives (2,5).
     */
    public Vector2D aplicarBase(Vector2D base1, Vector2D base2){
        Vector2D v1 = base1.getCopia();
        Vector2D v2 = base2.getCopia();
        v1.mult(x);
        v2.mult(y);
        v1.add(v2);
        return v1;
    }

////////////////////////////////////CLASS METHODS//////////////////////////////    
    @Override
    public Object clone(){
        return new Vector2D(this.x, this.y);
    }
    
    public void copy(Vector2D v){
        x = v.x;
        y = v.y;
    }
    
    public Vector2D getCopia(){
        return new Vector2D(x,y);
    }
        
    /**
     * Rotates counterclockwise by phi radians in place; the copy keeps the old x for computing y.
     */
    public void girar(double phi){
        Vector2D u = getCopia();
        x = (float)(u.x*Math.cos(phi)-u.y*Math.sin(phi));
        y = (float)(u.x*Math.sin(phi)+u.y*Math.cos(phi));
    }
    
    /**
     * Degrees overload, chosen by the int argument, so girar(90) turns a quarter while girar(90.0)
     * is taken as radians.
     */
    public void girar(int deg){
        girar(deg*Math.PI/180.0);
    }
    
    public Matrix getMatriz(){
        Matrix m = new Matrix(2,1);
        m.setValue(0,0, x);
        m.setValue(1,0, y);
        return m;
    }
    
    @Override
    public String toString(){
        return "("+x+", "+y+")";
    }
    
    public Vector2D normalized(){
        float m = (float)module();
        return new Vector2D(x/m,y/m);
    }

    
    /**
     * True when the 2D cross product is exactly zero, meaning parallel or zero vectors; the
     * comparison is exact, with no tolerance.
     */
    public boolean dependeLineal(Vector2D v2){
        return x*v2.y-y*v2.x==0;
    }
    
    public double distancia(Vector2D v2){
        double a= v2.x-x;
        double b= v2.y-y;
        return Math.sqrt(a*a+b*b);
    }
        
////////////////////////////////////AUXILIAR METHODS ////////////////////////////////////
    
    public static Vector2D sum(Vector2D a, Vector2D b){
        return new Vector2D(a.x+b.x, a.y+b.y);
    }
        
    public static Vector2D subs(Vector2D a, Vector2D b){
        return new Vector2D(a.x-b.x, a.y-b.y);
    }
    
    @Override
    public boolean equals(Object obj){
            if (obj instanceof Vector2D) {
                    Vector2D v = (Vector2D) obj;
                    // Componentwise exact float comparison.
                    return (this.x == v.x) && (this.y == v.y);
            }   
        return false;
    }
    
    public float getX() {
            return x;
    }

    public float getY() {
            return y;
    }
}
