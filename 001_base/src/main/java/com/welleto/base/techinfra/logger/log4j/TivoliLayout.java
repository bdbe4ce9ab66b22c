package com.welleto.base.techinfra.logger.log4j;

import java.util.StringTokenizer;

import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;

    /**
     * <p>TivoliLayout strips the Category name of a LoggingEvents into Tivoli
     * Category name in the format of Application.SubApplication-EventCategory.
     * The message and log level will be displayed as it is.</p>
     * <p>This layout is designed for operational log, <u>not</u> infrastructure
     * log. So stack trace will not be displayed (ignoresThrowable = true)</p>
     */
    public class TivoliLayout extends Layout {

        /**
         * Formats the event as "Application.SubApplication-EventCategory: [level]: message".
         * FATAL and ERROR levels are written as 4 and 3.
         */
        public String format(LoggingEvent event) {
            // Expects names such as welleto.logger.App.Sub.Cat, with five dot-separated parts.
            String loggerName = event.getLoggerName();
            try {
                StringTokenizer st = new StringTokenizer( loggerName, "." );

                // assume first 2 token is "welleto.logger"
                st.nextToken();
                // The first two parts are skipped without being checked.
                st.nextToken();

                String applicationName = st.nextToken();
                String subAppName = st.nextToken();
                // Any parts after the fifth are dropped from the output.
                String category = st.nextToken();

                // For example welleto.logger.App.Sub.Cat becomes "App.Sub-Cat".
                loggerName = new StringBuffer().append( applicationName ).append( "." ).append( subAppName ).
                        append( "-" ).append( category ).toString();
            } catch( Throwable t ) {
                // keep the original logger name if it has too few parts
            }

            // Only FATAL and ERROR are replaced by numbers; every other level keeps its name, such
            // as "WARN".
            Level l = event.getLevel();
            String levelStr = l.toString();
            if ( Level.FATAL.equals( l ) ) {
                levelStr = "4";
            } else if ( Level.ERROR.equals( l ) ) {
                levelStr = "3";
            }   
            // The rendered message may be null, and it is then appended as the text "null".
            String message = (String) event.getRenderedMessage();

            return new StringBuffer().append( loggerName ).append( ": [" ).append( levelStr ).append( "]: " ).append(
                    message ).append( "\n" ).toString();
        }

        /**
         * This layout does not render Throwable objects.
         ** @return boolean
         **/
        public boolean ignoresThrowable() {
            // Returning true lets Log4J appenders print stack traces themselves, because this
            // layout leaves them out.
            return true;
        }

        /**
         * Does nothing. This method is needed for compatibility with the {@link
         * org.apache.log4j.spi.OptionHandler} interface.
         */
        public void activateOptions() {
        }
    }
