package core.library.com.Utils;

import android.content.Context;
import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.List;

public class ConvertUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Makes the given links clickable in the text view's current text.
     *
     * @param onlyFirstMatch true links only the first occurrence of each link text
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean onlyFirstMatch) {
        LinkBuilder.on(textView)
                .addLinks(links)
                .setFindOnlyFirstMatchesForAnyLink(onlyFirstMatch)
                .build();
    }
}
