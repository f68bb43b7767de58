package fenvevan.adnan.com.allblackwallpaper;

public class WallPaperModel {
    /**
     * A drawable resource id. gridImages sends it as the "id" extra.
     */
    int imageRes;
    public WallPaperModel( int imageRes) {

        this.imageRes=imageRes;
    }
}
