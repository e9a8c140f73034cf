/*
 * Mutable float 3D vector with public x, y, z, offering instance operations and static
 * equivalents. Void methods such as add, subs, mult, set and changeBase overwrite this vector.
 * plus, minus, multBy, prodVect and the statics return new vectors. Conversion to and from Matrix
 * uses a 3x1 column.
 */
package math.geom;

import math.matrix.Matrix;

public class Vector3D {

    public Vector3D(float x, float y, float z) {
        set(x, y, z);
    }
    public Vector3D(){
        this(0,0,0);
    }
    
    public Vector3D(Vector3D v) {
        this(v.x, v.y, v.z);
    }
    
    
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
    
    public float getZ() {
        return z;
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void copy(Vector3D v){
        x = v.x;
        y = v.y;
        z = v.z;
    }
    
    public double module(){
        return Math.sqrt(x*x + y*y + z*z);
    }
    
    /**
     * Rescales to length m, leaving a zero vector untouched.
     */
    public void setModule(double m){
        double mod=module();
        if(mod>0){
            mult((float)(m/mod));
        }
    }
    
    public void normalize(){
        setModule(1);
    }
    
    public Vector3D normalized(){
        float m = (float)module();
        return new Vector3D(x/m,y/m,z/m);
    }
    
    public void add(Vector3D u){
        x+=u.x;
        y+=u.y;
        z+=u.z;
    }
    
    public Vector3D plus(Vector3D u){
        return new Vector3D(x+u.x, y+u.y, z+u.z);
    }
    
        public Vector3D minus(Vector3D u){
        return new Vector3D(x-u.x, y-u.y, z-u.z);
    }
    
    public Vector3D multBy(float a){
        return new Vector3D(a*x, a*y, a*z);
    }
    
    public void subs(Vector3D u){
        x-=u.x;
        y-=u.y;
        z-=u.z;
    }
    
    public void mult(float m){
        x*=m;
        y*=m;
        z*=m;
    }
    
    public double prodEsc(Vector3D u){
        return x*u.x+y*u.y+z*u.z;
    }
    
    public Vector3D prodVect(Vector3D u){
        return new Vector3D(y*u.z - z*u.y, z*u.x - x*u.z, x*u.y - y*u.x);
    }
    
    /**
     * Length of the difference, computed through the static subs so that neither vector changes.
     */
    public double distance(Vector3D u){
      return subs(this, u).module();
    }
    
      /**
       * Replaces the components with the projection coefficients onto v1, v2 and v3, each
       * dot(this,vi)/dot(vi,vi). These equal basis coordinates only when the three vectors are
       * mutually orthogonal. All six products read the old components before x, y, z are written.
       * Example: (2,3,0) with (2,0,0), (0,1,0), (0,0,1) gives (1,3,0).
       */
      public void changeBase(Vector3D v1,Vector3D v2,Vector3D v3){
  	  	double m1=prodEsc(v1,v1);
  	  	double m2=prodEsc(this,v1);
  	  	double m3=prodEsc(v2,v2);
  	  	double m4=prodEsc(this,v2);
  	  	double m5=prodEsc(v3,v3);
  	  	double m6=prodEsc(this,v3);
  	  	x=(float)(m2/m1);
  	  	y=(float)(m4/m3);
  	  	z=(float)(m6/m5);
    }
      
    /**
     * Projects u onto this vector: this scaled by dot(this,u)/|this|^2. Example: this (2,0,0) and
     * u (3,4,0) give (3,0,0).
     */
    public Vector3D project(Vector3D u){
        double cuadMod = prodEsc(this);
        Vector3D ortProyect=getCopy();
        ortProyect.mult((float)(prodEsc(u)/cuadMod));
        return ortProyect;
    }
    
    /**
     * Projects this onto the plane through the origin spanned by r0 and r, by subtracting the
     * component along their unit normal.
     */
    public Vector3D project(Vector3D r0, Vector3D r){
        Vector3D n = r0.prodVect(r);
        n.normalize();
        return minus(n.project(this));
    }
      
    public Matrix getMatrix(){
        Matrix m = new Matrix(3,1);
        m.setValue(0,0, x);
        m.setValue(1,0, y);
        m.setValue(2,0, z);
        return m;
    }
    
//////////////////////////////STATIC METHODS////////////////////////////////////////    

    
    public static double module(Vector3D v){
        return Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z);
    }
    
    /**
     * Returns a unit copy; a zero vector comes back as a zero copy because the factor stays 1.
     */
    public static Vector3D normalize(Vector3D v){
        float m = (float)v.module();
        float a = 1;
        if(m>0){
            a = 1/m;
        }
        return mult(v, a);
    }
    
    public static Vector3D mult(Vector3D v, float m){
        return new Vector3D(v.x*m, v.y*m, v.z*m);
    }
    
        public static Vector3D sum(Vector3D a, Vector3D b){
        return new Vector3D(a.x+b.x, a.y+b.y, a.z+b.z);
    }
        
    public static Vector3D subs(Vector3D a, Vector3D b){
        return new Vector3D(a.x-b.x, a.y-b.y, a.z-b.z);
    }
    
    public static float prodEsc(Vector3D a, Vector3D b){
        return a.x*b.x+a.y*b.y+a.z*b.z;
    }
    
    public static Vector3D prodVect(Vector3D a, Vector3D b){
        return new Vector3D(a.y*b.z - a.z*b.y, a.z*b.x - a.x*b.z, a.x*b.y - a.y*b.x);
    }
    
      /**
       * Same coefficients as the instance changeBase, but computed in float and returned as a new
       * vector, leaving v unchanged.
       */
      public static Vector3D changeBase(Vector3D v,Vector3D v1,Vector3D v2,Vector3D v3){
  	  	float m1=prodEsc(v1,v1);
  	  	float m2=prodEsc(v,v1);
  	  	float m3=prodEsc(v2,v2);
  	  	float m4=prodEsc(v,v2);
  	  	float m5=prodEsc(v3,v3);
  	  	float m6=prodEsc(v,v3);
  	  	return new Vector3D(m2/m1,m4/m3,m6/m5);
    }
    
    @Override
    public String toString(){
        return "("+x+", "+y+", "+z+")";
    }
    
////////////////////////////////////CLASS METHODS//////////////////////////////
    @Override
    public Object clone(){
        return new Vector3D(x, y, z);
    }
    
    public Vector3D getCopy(){
        return (Vector3D)clone();
    }
    
        @Override
    public boolean equals( Object obj )
    {
            if ( !(obj instanceof Vector3D) ) return false;
            Vector3D u = (Vector3D)obj;
            return (u.x == x) && (u.y == y) && (u.z==z);
    }

    public boolean isZero(){
        return x==0 && y==0 && z==0;
    }
    ////////////////////////////////////AUXILIAR METHODS////////////////////////////////////////////////

    
        public static double prodMix(Vector3D x,Vector3D y,Vector3D z){
        // Scalar triple product x·(y×z), the signed volume of the parallelepiped the three vectors
        // span; zero when they are coplanar.
        return x.prodEsc(prodVect(y,z));
    }
        
    public static Vector3D getVector(Matrix m) throws Exception{
        // Only a 3x1 matrix is accepted; any other shape throws a checked Exception.
        if(m.numFilas()!=3 || m.numColumnas()!=1){
            throw (new Exception("Tama\u00f1o incorrecto"));
        }
        return new Vector3D((float)m.getValue(0,0), (float)m.getValue(1,0), (float)m.getValue(2,0));
    } 
    
    public static Matrix getMatrix(Vector3D[] vect)throws Exception{
        // Builds a 3xN matrix with one input vector per column, in array order.
        Matrix mb = new Matrix(3, vect.length);
        for(int i=0 ; i<vect.length ; i++){
                mb.setValue(0, i, vect[i].x);
                mb.setValue(1, i, vect[i].y);
                mb.setValue(2, i, vect[i].z);
        }
        return mb;
    }    
        
        public float x, y, z;
}
