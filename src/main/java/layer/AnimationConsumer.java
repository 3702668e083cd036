package layer;

import animation.BaseKeyframeAnimation;

/**
 * A layer that drives the animations added to it.
 */
public interface AnimationConsumer {
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);
}
