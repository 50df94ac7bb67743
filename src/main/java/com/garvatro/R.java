package com.garvatro;

public final class R {

  private R() {}

  public static final class drawable {
    public static final int cko_ic_scheme_amex = 0x7f080130;
    public static final int cko_ic_scheme_diners = 0x7f080131;
    public static final int cko_ic_scheme_discover = 0x7f080132;
    public static final int cko_ic_scheme_jcb = 0x7f080133;
    public static final int cko_ic_scheme_mada = 0x7f080134;
    public static final int cko_ic_scheme_maestro = 0x7f080135;
    public static final int cko_ic_scheme_mastercard = 0x7f080136;
    public static final int cko_ic_scheme_placeholder = 0x7f080137;
    public static final int cko_ic_scheme_visa = 0x7f080138;

    private drawable() {}
  }
}
