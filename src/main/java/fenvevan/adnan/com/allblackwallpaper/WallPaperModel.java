package fenvevan.adnan.com.allblackwallpaper;

public class WallPaperModel {
    /**
     * A drawable resource id, not a view. gridImages sends it as the "id" extra.
     */
    int imageView;
    public WallPaperModel( int imageView) {

        this.imageView=imageView;
    }
}
