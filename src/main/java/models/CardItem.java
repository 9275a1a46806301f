/*
 * Pairs two resource ids for one card; both are fixed once the card is built.
 */
package models;

/**
 * One option card of the daily-rate screen: its title (a string resource) and icon (a drawable
 * resource).
 */
public final class CardItem {
    public final int title;
    public final int iconRes;

    public CardItem(int title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
