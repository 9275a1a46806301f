package compat;

/**
 * Stands in for the base class R8 gave Play services' receiver-registration helper
 * (com.google.android.gms.internal.base.zao); it has no members of its own.
 */
public abstract class CompatBase {
}
