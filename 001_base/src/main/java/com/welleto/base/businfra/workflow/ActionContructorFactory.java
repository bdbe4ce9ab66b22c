package com.welleto.base.businfra.workflow;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * This is the factory to instantiate the ActionConstructor
 */

public class ActionContructorFactory {

/**
 * Instantiates the specific implementation of the
 * ITaskActionConstructor
 * @return an implementation of the ITaskActionConstructor
 */

    public static ITaskActionConstructor getActionConstructor(String todoType) {
        try {
            String className = PropertyManager.getValue("welleto."+todoType+".actionconstructor");
            ITaskActionConstructor anActionConst = (ITaskActionConstructor) 
                                                    (Class.forName(className).newInstance());
            return anActionConst;
        } catch(Throwable e) {
            // Any failure, such as an unknown class or a wrong type, surfaces as an unchecked
            // exception that carries no cause.
            throw new RuntimeException("Error while instantiating TaskActionConstructor");
        }
    }
}
