package com.google.android.material.datepicker;

/**
 * Stands in for the Material date-picker class whose c0() app.dailyrate.ui.MultiClickListener kind 2
 * calls before it throws.
 */
public abstract class m_2 {
    public abstract void c0();
}
