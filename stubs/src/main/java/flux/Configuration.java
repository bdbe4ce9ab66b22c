/* Stand-in for the Flux scheduler's flux.Configuration: plain, made from the engine's property file; see README. */
package flux;

/**
 * What Factory.makeConfigurationFromProperties makes. The stand-in engine has no setting of its
 * own, so it keeps no value from the file; the file is only read (a missing one fails there).
 */
public class Configuration {

    Configuration() {
    }
}
