package map;

/** Injects MapFragment, the offers page (Hilt's generated injector); the fragment component is one. */
public interface OffersFragmentInjector {
}
