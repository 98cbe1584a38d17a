package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for BadgeView's Badge (not served by any registry here): only the members the app calls.
 */
public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);
}
