<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%-- The session-timeout page (forward invalid_session_error) and the example's login. --%>
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<html:errors/>
<form action="login.do" method="post">
  User: <input type="text" name="user"/>
  Locale: <select name="language"><option value="en">English</option><option value="de">Deutsch</option></select>
  <select name="country"><option value="US">United States</option><option value="DE">Deutschland</option></select>
  <input type="submit" value="Log in"/>
</form>
</body>
</html>
