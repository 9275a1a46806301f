/*
 * Supplies the daily-rate screen's four options, each a title string resource and an icon drawable
 * resource, as a new list on every call.
 */
package catalog;

import handy.man.R;

import java.util.Arrays;
import java.util.List;

import models.CardItem;

/**
 * The four work options the daily-rate screen shows as cards, in card order.
 */
public final class CardItems {
    private CardItems() {
    }

    public static List<CardItem> getItems() {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(
                new CardItem(R.string.card_own_tools, R.drawable.card_icon_tools),
                new CardItem(R.string.card_own_transport, R.drawable.card_icon_transport),
                new CardItem(R.string.card_weekends, R.drawable.card_icon_weekends),
                new CardItem(R.string.card_overtime, R.drawable.card_icon_overtime));
    }
}
