package e3;

/**
 * A callback interface R8 merged into app.map.MultiTaskHandler; the copy overrides none of its
 * members.
 */
public interface A_2 {
}
