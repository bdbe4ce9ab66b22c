/*
 * Declares one check that takes the servlet request and returns a string.
 */
package com.welleto.base.uiinfra.common;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public interface IMultiLoginController {
    String validate(HttpServletRequest req) throws ServletException;
}
