package playerinfo;

/**
 * Names the player a source or DRM manager works for.
 */
public final class PlayerIdentity {
}
