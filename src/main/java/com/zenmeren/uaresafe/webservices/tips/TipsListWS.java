package com.zenmeren.uaresafe.webservices.tips;

import java.util.ArrayList;
import java.util.List;

/**
 * The tips of a tips response; empty when the response carries none.
 */
public class TipsListWS {
    public List<TipWS> tips = new ArrayList<>();
}
