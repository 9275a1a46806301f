package databinding;

/** The map screens' presenter; both declare one and neither sets nor calls it. */
public interface SessionPresenter {
}
