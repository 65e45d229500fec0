package banner;

/**
 * A banner load request; the builder takes no options here.
 */
public final class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
