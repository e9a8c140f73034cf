/*
 * Axis-aligned box stored as a minimum corner (x, y, z) plus extents, where depth runs along y and
 * height along z. The getters derive the max corner and the center from those values. has counts
 * points on the faces as inside. takeOn grows the box in place until it covers a given point,
 * keeping the opposite faces where they were.
 */
package math.geom;

public class Box {
  float x, y, z;
  float width;
  float depth;
  float height;

  public Box(float x, float y, float z, float width, float depth, float height) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.width = width;
    this.depth = depth;
    this.height = height;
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

  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  public float getDepth() {
    return depth;
  }
  
  public float getMaxX(){
    return x+width;
  }
  
  public float getMaxY(){
    return y+depth;
  }
  
  public float getMaxZ(){
    return z+height;
  }
  
  public Vector3D getMin(){
    return new Vector3D(x,y,z);
  }
  
  public Vector3D getCenter(){
    return new Vector3D(x+width/2, y+depth/2, z+height/2);
  }
  
  public Vector3D getMax(){
    return new Vector3D(x+width,y+depth,z+height);
  }

  public boolean has(Vector3D point) {
    return point.getX() >= x && point.getY() >= y && point.getZ() >= z
      && point.getX() <= x + width && point.getY() <= y + depth
      && point.getZ() <= z + height;
  }
  
    /**
     * The max corners are saved before any minimum moves, so a lowered minimum stretches the
     * extent while the far face stays put. Example: x=0, width=2 and point x=-1 give x=-1,
     * width=3.
     */
    public void takeOn(Vector3D point) {
        float maxX = x + width;
        float maxY = y + depth;
        float maxZ = z + height;
        
        if(point.getX()<x){
            x = point.getX();
            width = maxX-x;
        }
        if(point.getY()<y){
            y = point.getY();
            depth = maxY-y;
        }
        if(point.getZ()<z){
            z = point.getZ();
            height = maxZ-z;
        }
        
        // Compared against the saved maximum; a point beyond it widens the extent measured from
        // the current minimum.
        if(point.getX()>maxX){
            width = point.getX()-x;
        }
        if(point.getY()>maxY){
            depth = point.getY()-y;
        }
        if(point.getZ()>maxZ){
            height = point.getZ()-z;
        }
  }
    
    @Override
    public String toString(){
        return "("+x+", "+y+", "+z+"; "+width+", "+depth+", "+height+")";
    }
}
