// Stand-in for MPAndroidChart's Description: the chart's corner caption. The app only switches it off
// and never sets a text, so this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
