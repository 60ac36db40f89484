// Stands in for CameraX view's TextureViewImplementation SurfaceTextureListener (TextureViewImplementation$1).
package texture;

public class TextureHolder {
    public TextureState state;
}
