package life.league.fhirquestionnaireflow.data.model
