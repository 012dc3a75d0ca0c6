package life.league.fhirquestionnaire.model
