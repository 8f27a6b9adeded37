package BrandSpecific;

public class ThisBrand {

    // Lower case: brand.name() is what the server receives.
    public enum Brands {synedor, iceberg, computherm, cordivari, adriansmart, lockifi, ecosmart, mastersol, igate}

    public static Brands brand = Brands.synedor;
}
