/*
 * Holds pairs of names for looking up enterprise beans: each JNDI_ constant is a lookup name, and
 * the matching HOME_ constant is its home interface class name. The SBGeneral lookup name is
 * unqualified, unlike the other two.
 */
package com.welleto.base.techinfra.constant;

/**
 * Constants related to JNDI
 */
public interface TechinfraJNDIConstant {
    public static final String JNDI_EBGroupItem = "com.welleto.base.techinfra.grouputil.EBGroup";
    public static final String HOME_EBGroupItem = "com.welleto.base.techinfra.grouputil.EBGroupHome";

    /**
     * Session bean manager for Group
     */
    public static final String JNDI_SBGroupManager = "com.welleto.base.techinfra.grouputil.SBGroupManager";
    public static final String HOME_SBGroupManager = "com.welleto.base.techinfra.grouputil.SBGroupManagerHome";

    public static final String JNDI_SBGeneral = "SBGeneral";
    public static final String HOME_SBGeneral = "com.welleto.base.techinfra.util.SBGeneralHome";
}
