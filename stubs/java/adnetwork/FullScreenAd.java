package adnetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's full-screen ads, which are not rebuilt here: it keeps each load
 * request (unit id and the extra it came with) and shows nothing.
 */
public class FullScreenAd {
    public static final List<String[]> requests = new ArrayList<>();

    public static void load(String unitId, String extra) {
        requests.add(new String[]{unitId, extra});
    }
}
